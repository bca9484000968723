/*
 * Handles messages on the controller link, printing a line when the controller replies with opcode
 * -27; it ignores messages with any other opcode.
 */
package AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.AlyraDev_Al2cKEVqHMhk7y9OoP9zmQ85qJN5R43TxyKuIX2mkta39RHgAU;

import client.io.Packet;
import client.io.PacketHandler;
import client.net.protocol.Message;

public class Handshake implements PacketHandler {

    // The controller answers the client's -27 hello with -27.
    public void handle(Packet connection, Message message) {
        if (message.opcode == -27) {
            // CommandReaderTest waits for this exact text in the captured output, so changing it
            // breaks that test.
            System.out.println("link: the controller answered the hello");
        }
    }
}
