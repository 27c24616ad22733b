// Stand-in for the outside logging library com.waychel.tools.log, which no registry serves:
// only the call this project makes, writing the message to android.util.Log.
package com.waychel.tools.log;

import android.util.Log;

public class LogUtils {
    public static void log(String msg) {
        Log.d("LogUtils", msg);
    }
}
