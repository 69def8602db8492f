import com.alrotec.client.Client;

import java.util.prefs.Preferences;

public class RoatPkz {

    /**
     * The entry point into the program.
     */
    public static void main(String[] args) {
        // Passes this class's per-user preferences node, so client settings persist between
        // launches.
        Client.main(args, Preferences.userNodeForPackage(RoatPkz.class));
    }
}
