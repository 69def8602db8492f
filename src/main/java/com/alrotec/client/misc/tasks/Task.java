package com.alrotec.client.misc.tasks;

public abstract class Task {

    private int countdown;

    public Task() {
        this(0);
    }

    /**
     * This will execute the task after a delay. Here, the delay is the total gaps between ticks.
     * As an example, if a delay of 1 is passed in, execute code will run the next tick.
     * If a delay of 2 is passed in, execute will happen after another tick.
     * @param delay The countdown before execute code runs.
     */
    public Task(int delay) {
        // Decrementing lets a delay of 1 fire on the first tick, because tick() tests before
        // counting down. Delays 0 and 1 both fire on the first tick.
        if(delay > 0) delay--;
        countdown = delay;
    }

    private boolean hasRunTask = false;

    public void tick() {
        if(countdown == 0) {
            execute();
            hasRunTask = true;
        }
        // Countdown goes negative after firing, so execute() runs at most once. A negative start
        // delay never fires.
        countdown--;
    }

    public boolean hasRunTask() {
        return hasRunTask;
    }

    /**
     * Here we'd put the code that needs to be executed.
     */
    protected abstract void execute();
}
