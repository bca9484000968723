// Stand-in for the game client's skill bar: its slots, set by a run; says which skill it would use.
package game;

public class SkillBar {
    private static final SkillBar instance = new SkillBar();
    public static Skill[] skills = new Skill[10];

    public static SkillBar getInstance() {
        return instance;
    }

    public void use(Skill skill, boolean send) {
        System.out.println("use skill " + skill.definition.id);
    }
}
