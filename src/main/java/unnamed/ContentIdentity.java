/*
 * A mutable value type whose equals and hashCode cover all twelve fields, so two instances match
 * only when owner, tags, type, uri and every string agree. It works as a map key only while none
 * of its fields change.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class ContentIdentity
{
    public ContentOwner owner;
    
    public String title;
    public String subtitle;
    public Uri uri;
    public String token;
    public String author;
    public com.google.common.collect.ImmutableList tags;
    public int type;
    public String description;
    public String category;
    public String genre;
    public String locale;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared; since the class is final, this only rejects objects of
        // other types.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ContentIdentity contentIdentity = (ContentIdentity)o;
        // owner goes through Objects.equals here but owner.hashCode below, so both must
        // agree for equal owners.
        return this.type == contentIdentity.type && Objects.equals(this.owner, contentIdentity.owner) && this.tags.equals(contentIdentity.tags) && Objects.equals(this.subtitle, contentIdentity.subtitle) && Objects.equals(this.title, contentIdentity.title) && Objects.equals(this.author, contentIdentity.author) && Objects.equals(this.description, contentIdentity.description) && Objects.equals(this.uri, contentIdentity.uri) && Objects.equals(this.category, contentIdentity.category) && Objects.equals(this.genre, contentIdentity.genre) && Objects.equals(this.token, contentIdentity.token) && Objects.equals(this.locale, contentIdentity.locale);
    }

    @Override
    public final int hashCode() {
        // hashCode needs owner and tags to be non-null, unlike equals, which tolerates a null
        // owner. Starting at 217 (31 times 7), each field's hash is added, with 0 for null, and
        // the running total is multiplied by 31 before the next field. For example, with an owner
        // hash of 0 and empty tags (List hash 1), n is 217 and n2 is 31 * (31 * 217 + 1) = 208568.
        int n = 217 + this.owner.hashCode();
        final int n2 = 31 * (31 * n + this.tags.hashCode());
        final String subtitle = this.subtitle;
        int hashCode = 0;
        int hashCode2;
        if (subtitle != null) {
            hashCode2 = subtitle.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n3 = 31 * (n2 + hashCode2);
        final String title = this.title;
        int hashCode3;
        if (title != null) {
            hashCode3 = title.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final int n4 = 31 * (n3 + hashCode3);
        final String author = this.author;
        int hashCode4;
        if (author != null) {
            hashCode4 = author.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        // type is folded in as its own int value. Int overflow simply wraps here, which a hash
        // permits.
        final int n5 = 31 * (31 * (n4 + hashCode4) + this.type);
        final String description = this.description;
        int hashCode5;
        if (description != null) {
            hashCode5 = description.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        final int n6 = 31 * (n5 + hashCode5);
        final Uri uri = this.uri;
        int hashCode6;
        if (uri != null) {
            hashCode6 = uri.hashCode();
        }
        else {
            hashCode6 = 0;
        }
        final int n7 = 31 * (n6 + hashCode6);
        final String category = this.category;
        int hashCode7;
        if (category != null) {
            hashCode7 = category.hashCode();
        }
        else {
            hashCode7 = 0;
        }
        final int n8 = 31 * (n7 + hashCode7);
        final String genre = this.genre;
        int hashCode8;
        if (genre != null) {
            hashCode8 = genre.hashCode();
        }
        else {
            hashCode8 = 0;
        }
        final int n9 = 31 * (n8 + hashCode8);
        final String token = this.token;
        int hashCode9;
        if (token != null) {
            hashCode9 = token.hashCode();
        }
        else {
            hashCode9 = 0;
        }
        final int n10 = 31 * (n9 + hashCode9);
        final String locale = this.locale;
        if (locale != null) {
            hashCode = locale.hashCode();
        }
        // locale is the last field and is added without a further multiply.
        return n10 + hashCode;
    }
}
