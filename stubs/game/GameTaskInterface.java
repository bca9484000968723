// Stand-in for the game client's task interface: says which skill or quest it would act on.
package game;

public class GameTaskInterface {
    private static final GameTaskInterface instance = new GameTaskInterface();

    public static GameTaskInterface getInstance() {
        return instance;
    }

    public void trigger(int skillId) {
        System.out.println("trigger skill " + skillId);
    }

    public void select(int questIndex) {
        System.out.println("select quest " + questIndex);
    }
}
