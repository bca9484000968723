// Stand-in for the game client's own character.
package game;

public class GameChar {
    private static final GameChar self = new GameChar();
    public int charId;

    public static GameChar getSelf() {
        return self;
    }
}
