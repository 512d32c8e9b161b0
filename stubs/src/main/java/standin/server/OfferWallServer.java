// STAND-IN for the offer wall's server (outside service): a small HTTP server on loopback only that
// answers the offer list POST with the offers it is started with (a JSON array of offers), as
// {"code":0,"msg":"ok","data":<offers>}. Start it with new OfferWallServer(offersJson) and point
// network.client.NetworkClientHolder.baseUrl (or the system property "net.host") at url().
package standin.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class OfferWallServer {
    private final ServerSocket socket;
    private final String offers;

    public OfferWallServer(String offersJson) throws IOException {
        offers = "{\"code\":0,\"msg\":\"ok\",\"data\":" + offersJson + "}";
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "offer-wall-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** Base address of the server, ending with "/". */
    public String url() {
        return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/";
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String requestLine = in.readLine();
                int length = 0;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                for (int i = 0; i < length; i++) {
                    in.read();
                }
                boolean post = requestLine != null && requestLine.startsWith("POST");
                byte[] body = (post ? offers : "{\"code\":1,\"msg\":\"POST only\"}").getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
            } catch (IOException e) {
                // closed or a broken request: go on with the next one
            }
        }
    }
}
