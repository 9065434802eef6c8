/*
 * Stand-in of the Zendesk support SDK: an identity given by the user's token.
 */
package zendesk.core;

public class JwtIdentity implements Identity {
    private final String token;

    public JwtIdentity(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
