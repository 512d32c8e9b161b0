package model;

/**
 * One coin-task stage (stored as JSON by app.data.TaskStore): its id, the coins it pays and its state.
 */
public class RewardProgress {
    private int id;
    private int number;
    private int state;

    public RewardProgress(int id, int number, int state) {
        this.id = id;
        this.number = number;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
