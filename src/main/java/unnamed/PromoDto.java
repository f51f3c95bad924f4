package unnamed;

/** A feed promo as the server sends it: its type, its id, and the div card that shows it. */
public final class PromoDto {
    public String type;
    public String promoId;
    public String divId;
    public String divUrl;
}
