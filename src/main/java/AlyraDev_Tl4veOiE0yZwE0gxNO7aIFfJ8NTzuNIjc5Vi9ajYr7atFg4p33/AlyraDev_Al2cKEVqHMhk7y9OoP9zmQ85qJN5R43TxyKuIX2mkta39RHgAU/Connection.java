/*
 * Keeps one static packet connection and opens it on request. The protocol, command and handshake
 * handlers are attached before the first message is sent.
 */
package AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.AlyraDev_Al2cKEVqHMhk7y9OoP9zmQ85qJN5R43TxyKuIX2mkta39RHgAU;

import client.io.Packet;
import client.net.protocol.Message;
import client.net.protocol.ProtocolHandler;

import java.io.IOException;

public class Connection {

    private static Packet packet;

    public static boolean isConnected() {
        // Connected means a packet exists and reports itself open, so a closed packet can be
        // replaced by a later connect.
        return packet != null && packet.isOpen();
    }

    public static void connect(String hostname, int port) {
        if (!isConnected()) {
            try {
                packet = new PacketBuilder(hostname, port)
                        .with(new ProtocolHandler())
                        .with(CommandReader.getInstance())
                        .with(new Handshake())
                        .build();

                // If build throws, packet keeps its old value. If this send throws, packet already
                // holds the new connection.
                packet.send(new Message(-27));
            } catch (IOException e) {
                // a failed connection attempt is ignored
            }
        }
    }
}
