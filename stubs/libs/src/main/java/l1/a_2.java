// Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback under its shrunk name (l1.a_2): b is onResultReceived, e onDiagnosticReceived.
package l1;

public interface a_2 {
    void b(int code, java.io.Serializable data);

    void e();
}
