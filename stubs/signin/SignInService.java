// Stand-in for the sign-in service the client logs accounts in with: no network; it gives the game a session for the name.
package signin;

import net.minecraft.client.v;

public final class SignInService {

    private SignInService() {
    }

    /** Signs in: the game's session takes the name. A blank name or password is refused. */
    public static void signIn(String name, String password) {
        if (name == null || name.trim().isEmpty() || password == null || password.trim().isEmpty()) {
            throw new IllegalArgumentException("sign-in refused: blank name or password");
        }
        v.L().W().b = name;
    }
}
