// Stand-in for the controller that commands the client: accepts one client, answers its hello and
// sends each typed line "OPCODE [VALUE]" as a command.
package controller;

import client.net.protocol.Message;
import client.net.protocol.ProtocolHandler;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

public class Controller {

    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(Integer.getInteger("controller.port", 14444).intValue());
        System.out.println("waiting for the client on port " + server.getLocalPort());
        Socket socket = server.accept();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        ProtocolHandler protocol = new ProtocolHandler();
        System.out.println("hello: " + protocol.read(in).opcode);
        protocol.write(out, new Message(-27));

        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = console.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 2);
            try {
                Message command = new Message(Integer.decode(words[0]).intValue());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream payload = new DataOutputStream(bytes);
                // The value is typed as CommandReader reads it.
                switch (command.opcode) {
                    case 1:
                    case 2:
                    case 3:
                        payload.writeByte(Integer.parseInt(words[1]));
                        break;
                    case 5:
                        payload.writeInt(Integer.parseInt(words[1]));
                        break;
                    case 6:
                        payload.writeUTF(words[1]);
                        break;
                    default:
                        break;
                }
                command.payload = bytes.toByteArray();
                protocol.write(out, command);
            } catch (RuntimeException e) {
                System.out.println("usage: OPCODE [VALUE]");
            }
        }
        socket.close();
    }
}
