// Mintegral SDK stand-in: an internal (a file task runner) that the app's merged runners call; does nothing.
package com.mbridge.msdk.config.component.common.file;

public final class FileTaskRunner {
    public static void run(String message) {
    }
}
