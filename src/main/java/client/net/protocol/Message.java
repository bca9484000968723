package client.net.protocol;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Message {
    public int opcode;
    public byte[] payload = new byte[0];

    public Message(int opcode) {
        this.opcode = opcode;
    }

    // A fresh stream over the payload on every call, so each handler reads it from the start.
    public DataInputStream data() {
        return new DataInputStream(new ByteArrayInputStream(payload));
    }
}
