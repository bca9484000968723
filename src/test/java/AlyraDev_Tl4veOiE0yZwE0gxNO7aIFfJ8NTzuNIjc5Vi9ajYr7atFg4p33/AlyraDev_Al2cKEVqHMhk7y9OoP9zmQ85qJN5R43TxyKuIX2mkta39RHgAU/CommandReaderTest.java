/*
 * Tests the controller link and the command reader. One test runs a real loopback controller
 * against the started program. The others pass a byte or int payload straight to the CommandReader
 * singleton and check the game state it changes. The opcodes covered are 0x01 for a skill slot,
 * 0x03 and 0x04 for setting and saving zoom, 0x05 for a map mark and 0x06 for the title.
 */
package AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.AlyraDev_Al2cKEVqHMhk7y9OoP9zmQ85qJN5R43TxyKuIX2mkta39RHgAU;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Program;
import client.Session;
import client.net.protocol.Message;
import client.net.protocol.ProtocolHandler;
import client.view.Map;
import game.Camera;
import game.Configuration;
import game.Skill;
import game.SkillBar;
import game.ZoomState;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommandReaderTest {

    /**
     * The value is written as a four-byte big-endian int or as one byte, so -1 as a byte is the
     * single byte 0xFF.
     */
    private static Message command(int opcode, int value, boolean asInt) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        if (asInt) {
            out.writeInt(value);
        } else {
            out.writeByte(value);
        }
        Message message = new Message(opcode);
        message.payload = bytes.toByteArray();
        return message;
    }

    private static void handle(Message message) throws IOException {
        // The link is passed as null, so these commands must work without using it.
        CommandReader.getInstance().handle(null, message);
    }

    @Test
    public void controllerAnswersTheHelloAndSetsTheTitleOverTheLink() throws Exception {
        // The start's own attempt finds no controller; this one, made later, does.
        Program.start();
        // Port 0 lets the system choose a free port; with a backlog of 1 on loopback, the listener
        // serves the one local client.
        try (ServerSocket controller = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Connection.connect("localhost", controller.getLocalPort());
            Socket client = controller.accept();
            ProtocolHandler protocol = new ProtocolHandler();
            // The client speaks first; its opening frame carries opcode -27 and the test checks
            // that before replying.
            assertEquals(-27, protocol.read(new DataInputStream(client.getInputStream())).opcode);

            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            // The -27 reply triggers Handshake's printed line, which waitFor checks below.
            protocol.write(out, new Message(-27));
            Message title = new Message(0x06);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // writeUTF adds a two-byte length, so the payload for Kestrel is 2 + 7 = 9 bytes.
            new DataOutputStream(bytes).writeUTF("Kestrel");
            title.payload = bytes.toByteArray();
            protocol.write(out, title);
            Program.waitFor("link: the controller answered the hello");
            Program.waitUntil("the title", () -> "Kestrel".equals(Session.getInstance().title));
            assertTrue(Connection.isConnected());

            // Closing the controller side ends the client's reader at end of stream, so Connection
            // should soon report no link.
            client.close();
            Program.waitUntil("the link to close", () -> !Connection.isConnected());
        }
    }

    @Test
    public void skillIsUsedOnlyAfterItsCooldownPlus50Ms() throws Exception {
        Skill skill = new Skill();
        skill.cooldown = 1000;
        SkillBar.skills[2] = skill;

        // 1040 ms ago is within the 1000 ms cooldown plus 50, so the skill must not fire and
        // lastUsed stays the same.
        long tooEarly = System.currentTimeMillis() - 1040;
        skill.lastUsed = tooEarly;
        handle(command(0x01, 2, false));
        assertEquals(tooEarly, skill.lastUsed);

        // 1100 ms ago is past 1050, so the skill fires and lastUsed is set to near now.
        skill.lastUsed = System.currentTimeMillis() - 1100;
        handle(command(0x01, 2, false));
        assertTrue(System.currentTimeMillis() - skill.lastUsed < 1000);
    }

    @Test
    public void slotOutOfRangeIsDropped() throws Exception {
        // An index equal to the length and -1 both fall outside the array; the test passes as long
        // as neither call throws.
        handle(command(0x01, SkillBar.skills.length, false));
        handle(command(0x01, -1, false));
    }

    @Test
    public void markMinusOnePicksTheFirstSetMarkIn663To667() throws Exception {
        // With no marks set, -1 leaves the current mark at 7.
        Map.marks.clear();
        Map.mark = 7;
        handle(command(0x05, -1, true));
        assertEquals(7, Map.mark);

        // 662 is outside 663 to 667; scanning up from 663 finds 665 before 667, so 665 is picked
        // even though 667 was added first.
        Map.marks.add(667);
        Map.marks.add(665);
        Map.marks.add(662);
        handle(command(0x05, -1, true));
        assertEquals(665, Map.mark);
    }

    @Test
    public void zoomMinusOneIsTheCameraDefaultPlus21AndSavedBy04() throws Exception {
        // -1 means the camera default plus 21, so 4 + 21 = 25.
        Camera.getInstance().defaultZoom = 4;
        handle(command(0x03, -1, false));
        assertEquals(25, ZoomState.zoomLevel);

        // 0x04 has no payload and saves the current level, 3, under lastZoomlevel.
        handle(command(0x03, 3, false));
        handle(new Message(0x04));
        assertEquals(Integer.valueOf(3), Configuration.values.get("lastZoomlevel"));
    }
}
