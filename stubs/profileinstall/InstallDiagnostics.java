// Stand-in for AndroidX ProfileInstaller.DiagnosticsCallback.
package profileinstall;

public interface InstallDiagnostics {

    void onDiagnosticCompressed();

    void onResult(int resultCode, Object data);
}
