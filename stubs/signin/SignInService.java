// Stand-in for the sign-in service the client logs accounts in with: no network; it only accepts or refuses the name and password.
package signin;

public final class SignInService {

    private SignInService() {
    }

    /** Signs in: a blank name or password is refused, any other is accepted. */
    public static void signIn(String name, String password) {
        if (name == null || name.trim().isEmpty() || password == null || password.trim().isEmpty()) {
            throw new IllegalArgumentException("sign-in refused: blank name or password");
        }
    }
}
