/*
 * Plain record of theme title, timestamp, description, author and enabled flag; all are nullable.
 */
package unnamed;

public final class ThemeData {
    public String title;
    public Long timestamp;
    public String description;
    public String author;
    public Boolean enabled;
}
