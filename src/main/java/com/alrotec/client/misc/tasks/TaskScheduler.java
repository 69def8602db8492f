/*
 * Runs countdown tasks in batches. schedule may be called from any thread and only adds to a
 * locked hand-off queue. Each call to run first moves those queued tasks into pendingTasks, then
 * ticks every pending task once, and drops a task once it has executed or thrown.
 */
package com.alrotec.client.misc.tasks;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class TaskScheduler implements Runnable {

    private final ScheduledExecutorService service;
    /**
     * Touched only inside run and without a lock, so run must not execute on two threads at once.
     */
    private final List<Task> pendingTasks;
    /**
     * Guarded by its own monitor so schedule can add tasks while run is walking pendingTasks.
     */
    private final Queue<Task> newTasks;

    public TaskScheduler() {
        service = Executors.newSingleThreadScheduledExecutor();
        pendingTasks = new ArrayList<>();
        newTasks = new ArrayDeque<>();
    }

    public void terminate() {
        service.shutdown();
    }

    public void schedule(Task task) {
        synchronized (newTasks) {
            newTasks.add(task);
        }
    }

    @Override
    public void run() {
        synchronized (newTasks) {
            Task task;
            while ((task = newTasks.poll()) != null) {
                // Draining inside the lock empties the queue in one step, so a task scheduled
                // during this pass is ticked from the next run.
                pendingTasks.add(task);
            }
        }
        Iterator<Task> it = pendingTasks.iterator();
        while (it.hasNext()) {
            Task task = it.next();
            try {
                task.tick();
                // A task made with delay 2 stores countdown 1, ticks down to 0 on this run, then
                // executes and is removed on the following run.
                if (task.hasRunTask())
                    it.remove();
            }catch (Exception e) {
                // Removing the task that threw means it is never ticked again.
                it.remove();
                e.printStackTrace();
                System.out.println("Exception during task execution.");
            }
        }
    }
}
