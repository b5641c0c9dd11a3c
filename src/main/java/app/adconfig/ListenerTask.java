/*
 * Runnable with two modes. Kind 0 delivers onClosed with the stored type and completion to an
 * AdListener. Kind 1 binds the server's socket to the loopback address and accepts connections,
 * handing each to the server's client executor. In server mode, completed signals a successful
 * bind, and a bind IOException is kept in the listener field.
 */
package app.adconfig;

import com.google.android.gms.internal.measurement.ClientConnectionTask;

import http.HttpServerBase;

import server.LocalHttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.logging.Level;

public final class ListenerTask implements Runnable {

    public final int kind;
    public final Object target;
    public boolean completed;
    // The listener, or the bind error in server mode
    public Object listener;

    // Delivers onClosed to the listener
    public ListenerTask(AdListener listener, AdType type, boolean completed) {
        kind = 0;
        this.listener = listener;
        target = type;
        this.completed = completed;
    }

    // Runs the local server's accept loop
    public ListenerTask(LocalHttpServer server) {
        kind = 1;
        target = server;
        completed = false;
    }

    @Override
    public final void run() {
        switch (kind) {
            // AdListener.onClosed call
            case 0:
                ((AdListener) listener).onClosed((AdType) target, completed);
                return;

            default:
                // A failed bind stores the exception and returns without accepting anything.
                try {
                    ((LocalHttpServer) target).serverSocket.bind(
                            new InetSocketAddress(InetAddress.getLoopbackAddress(), 1114));
                    completed = true;
                } catch (IOException ex) {
                    listener = ex;
                    return;
                }

                // accept blocks for each client, which gets a 5000 ms read timeout before its task
                // is submitted. An IOException is logged at FINE and the loop goes on. Closing the
                // socket makes accept throw, and the isClosed check then ends the loop.
                do {
                    try {
                        Socket socket = ((LocalHttpServer) target).serverSocket.accept();
                        socket.setSoTimeout(5000);
                        InputStream input = socket.getInputStream();
                        HttpServerBase server = (LocalHttpServer) target;

                        server.clientExecutor.submit(
                                new ClientConnectionTask(server, input, socket, 4, false));
                    } catch (IOException ex) {
                        HttpServerBase.LOGGER.log(Level.FINE, "Communication with the client broken", ex);
                    }
                } while (!((LocalHttpServer) target).serverSocket.isClosed());
                return;
        }
    }
}
