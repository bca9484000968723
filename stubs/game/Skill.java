// Stand-in for the game client's skill: its cooldown, last use and id, set by a run.
package game;

public class Skill {
    public long lastUsed;
    public long cooldown;
    public final Definition definition = new Definition();

    public static class Definition {
        public short id;
    }
}
