// Replacement for the Android support library's ActivityCompat, which is not served here: only the
// permission check that the project calls.
package android.support.v4.app;

import android.content.Context;
import android.os.Process;

public class ActivityCompat {
    /** Whether this process holds the permission, as the context's package manager knows it. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
