// Stand-in for the game client's clan bean requests, set by a run.
package game;

import java.util.Vector;

public class ClanMessage {
    public static final Vector messages = new Vector();
    public int id;
    public int playerId;
    public String playerName;
    public int received;
    public int maxReceive;
}
