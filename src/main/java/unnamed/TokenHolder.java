package unnamed;

public final class TokenHolder implements Validatable {
    public String token;

    public final String getToken() {
        return token;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
