/*
 * Callback the link's reader calls with itself and each incoming message; an exception thrown here
 * ends that link.
 */
package client.io;

import client.net.protocol.Message;

import java.io.IOException;

public interface PacketHandler {
    void handle(Packet connection, Message message) throws IOException;
}
