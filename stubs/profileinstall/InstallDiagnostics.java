// Stand-in for AndroidX ProfileInstaller.DiagnosticsCallback: told of the profile install's
// diagnostics and its result code.
package profileinstall;

public interface InstallDiagnostics {

    void onDiagnosticCompressed();

    void onResult(int resultCode, Object data);
}
