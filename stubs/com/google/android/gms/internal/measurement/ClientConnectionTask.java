/*
 * Stand-in for the embedded HTTP server library's client handler: it reads one request line (and
 * its headers) from the socket, asks the server for the answer and writes it back, then closes.
 */
package com.google.android.gms.internal.measurement;

import http.HttpServerBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

public final class ClientConnectionTask implements Runnable {
    public final HttpServerBase server;
    public final InputStream input;
    public final Socket socket;
    public final int kind;
    public final boolean flag;

    public ClientConnectionTask(HttpServerBase server, InputStream input, Socket socket, int kind, boolean flag) {
        this.server = server;
        this.input = input;
        this.socket = socket;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // One request is answered and then the socket is closed; the library's handler keeps
        // serving requests on the connection until it closes.
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            String line;
            // Headers are skipped and no body is read, so serve gets only the method and the path.
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // headers are not used
            }
            String[] parts = requestLine.split(" ");
            HttpServerBase.Response response = parts.length < 2
                    ? new HttpServerBase.Response(400, "text/plain", "Bad Request".getBytes())
                    : server.serve(parts[0], parts[1]);
            String head = "HTTP/1.1 " + response.status + (response.status == 200 ? " OK" : " Error") + "\r\n"
                    + "Content-Type: " + response.mimeType + "\r\n"
                    + "Content-Length: " + response.body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            OutputStream out = s.getOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(response.body);
            out.flush();
        } catch (IOException e) {
            HttpServerBase.LOGGER.log(Level.FINE, "Could not answer the client", e);
        }
    }
}
