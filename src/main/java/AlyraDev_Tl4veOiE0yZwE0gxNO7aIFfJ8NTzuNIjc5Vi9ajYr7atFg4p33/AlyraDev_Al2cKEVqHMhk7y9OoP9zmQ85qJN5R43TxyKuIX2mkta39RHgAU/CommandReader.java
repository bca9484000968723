/*
 * Dispatches incoming command messages by opcode to client actions: setting map marks, setting the
 * session title, using a skill-bar slot, selecting a quest, changing zoom and storing the zoom
 * level in the configuration. One lazily created instance is registered as a handler when the
 * connection is built. Each case reads its arguments from the message data in the order the sender
 * wrote them. Unknown opcodes are only printed.
 */
package AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.AlyraDev_Al2cKEVqHMhk7y9OoP9zmQ85qJN5R43TxyKuIX2mkta39RHgAU;

import client.Session;
import client.io.Packet;
import client.io.PacketHandler;
import client.net.protocol.Message;
import client.view.GameZoom;
import client.view.Map;

import game.Camera;
import game.Clock;
import game.Configuration;
import game.GameTaskInterface;
import game.Skill;
import game.SkillBar;
import game.ZoomState;

import java.io.IOException;

public class CommandReader implements PacketHandler {

    private static CommandReader instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static CommandReader getInstance() {
        return instance == null ? instance = new CommandReader() : instance;
    }

    @Override
    public void handle(Packet connection, Message message) throws IOException {
        switch (message.opcode) {
            case 0x05: {
                int idx = message.data().readInt();
                // If none of 663..667 is set, the loop ends without changing anything. The return
                // leaves handle right after the first match.
                if (idx == -1) {
                    // -1 picks the first mark that is set in 663..667
                    for (int i = 663; i <= 667; i++) {
                        if (!Map.isMark(i)) {
                            continue;
                        }
                        Map.setMark(i);
                        return;
                    }
                } else {
                    Map.setMark(idx);
                }
                break;
            }
            case 0x06: {
                String title = message.data().readUTF();
                Session.getInstance().setTitle(title);
                break;
            }
            case 0x01: {
                byte slot = message.data().readByte();
                // Out-of-range slots, including negative bytes, are skipped so the array is never
                // indexed out of bounds.
                if (slot < 0 || slot >= SkillBar.skills.length) {
                    break;
                }
                Skill skill = SkillBar.skills[slot];
                // only fire once the cooldown (plus a small margin) has passed
                if (skill != null
                        && Clock.now() - skill.lastUsed > skill.cooldown + 50) {
                    GameTaskInterface.getInstance().trigger(skill.definition.id);
                    SkillBar.getInstance().use(skill, true);
                    // Stamping lastUsed here means the next request must wait a full cooldown plus
                    // 50: for example, with cooldown 1000 and lastUsed 5000, the skill fires again
                    // only once now exceeds 6050.
                    skill.lastUsed = Clock.now();
                }
                break;
            }
            case 0x02: {
                byte questIndex = message.data().readByte();
                GameTaskInterface.getInstance().select(questIndex);
                break;
            }
            case 0x03: {
                byte zoomLevel = message.data().readByte();
                if (zoomLevel == -1) {
                    // -1 falls back to the camera's default zoom
                    zoomLevel = (byte) (Camera.getInstance().defaultZoom + 21);
                }
                // Any value other than -1 is used as sent. The fallback adds 21 to defaultZoom and
                // narrows the result to a byte, so a default of 10 gives 31.
                GameZoom.getInstance().setZoom(zoomLevel);
                break;
            }
            case 0x04: {

                // This opcode carries no payload. The configuration is loaded before the current
                // zoom level is put under lastZoomlevel.
                Configuration.load();
                Configuration.put("lastZoomlevel", ZoomState.zoomLevel);
                break;
            }
            default:

                // Unknown opcodes are printed and otherwise ignored.
                System.out.println("cmd: " + message.opcode);
                break;

        }
    }
}
