package client.net.protocol;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A frame is the opcode (one byte), the payload length (an int) and the payload.
 */
public class ProtocolHandler {

    public Message read(DataInputStream in) throws IOException {
        Message message = new Message(in.readByte());
        message.payload = new byte[in.readInt()];
        in.readFully(message.payload);
        return message;
    }

    public void write(DataOutputStream out, Message message) throws IOException {
        out.writeByte(message.opcode);
        out.writeInt(message.payload.length);
        out.write(message.payload);
        out.flush();
    }
}
