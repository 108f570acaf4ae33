/*
 * Queues download tasks by priority and runs them on a background HandlerThread. addTask records a
 * task in taskMap by its index, inserts it into the queue under the static lock and wakes run.
 * This thread's run loop takes the head of the queue, remembers it as current and calls submit,
 * which posts the task to the handler. cancelTask, pauseTask, resumeTask and containsTask find
 * tasks through taskMap, and pauseTask also falls back to current. Both threads start in the
 * constructor.
 */
package com.dorvinia.subfm.audioengine.cache;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.dorvinia.subfm.common.log.Logger;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TaskScheduler extends Thread {
    /**
     * Maps task index to ConnectTask. Entries leave on cancelTask or removeTask, not when run
     * dequeues the task.
     */
    private final Hashtable taskMap;
    /**
     * Pending tasks in run order, guarded by the static lock.
     */
    private final Vector queue;
    private final HandlerThread thread;
    private final Handler handler;
    private static TaskScheduler instance = null;
    private static final Object lock = new Object();
    private final boolean running = true;
    /**
     * The last task that run handed to submit.
     */
    private ConnectTask current;

    private TaskScheduler() {
        this.taskMap = new Hashtable<>();
        this.queue = new Vector<>();
        this.thread = new HandlerThread("task_tread");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        // On API level 8 and below, HTTP keep-alive is switched off for the whole process.
        if(Build.VERSION.SDK_INT <= 8) {
            System.setProperty("http.keepAlive", "false");
        }

        // Starts the dequeue loop in run.
        this.start();
    }

    public static synchronized TaskScheduler getInstance() {
        if(instance == null) {
            synchronized(TaskScheduler.class) {
                if(instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }

        return instance;
    }


    public final void cancelTask(int index) {
        ConnectTask task = (ConnectTask)this.taskMap.remove(index);
        if(task != null) {
            // Drops the task if it is still waiting on the handler, then marks it cancelled. A
            // task still in the queue stays there; when run reaches it, submit sees that active is
            // false and calls removeTask.
            this.handler.removeCallbacks(task);
            task.cancel();
        }
    }

    public final void addTask(ConnectTask task) {
        int position = 0;
        Logger.debug("ConnectionHelpr addTask:%d, task.priority:%d", task.index, task.priority);
        this.taskMap.put(task.index, task);
        synchronized(TaskScheduler.lock) {
            switch(task.priority) {
                case 1:
                    this.queue.add(task);
                    break;
                case 2:
                    // insert after the leading high-priority tasks
                    if (this.queue != null) {
                        // Example: with queued priorities 3, 3, 1, the scan stops at index 2, so
                        // the new task lands between the 3s and the 1.
                        int queueSize = this.queue.size();

                        int queueIndex;
                        for (queueIndex = 0; queueIndex < queueSize; ++queueIndex) {
                            if (((ConnectTask) this.queue.get(queueIndex)).priority != 3) {
                                break;
                            }
                        }

                        position = queueIndex;
                    }

                    if (position > this.queue.size()) {
                        position = this.queue.size();
                    }
                    this.queue.add(position, task);
                    break;
                case 3:
                    this.queue.add(0, task);
                    break;
                default:
                    this.queue.add(task);
                    break;
            }

            // Wakes run if it is waiting on an empty queue.
            lock.notifyAll();
        }
    }

    public final void resumeTask(int index) {
        Logger.debug("ConnectionHelpr resumeTask:%d", index);
        ConnectTask task = null;
        synchronized(TaskScheduler.lock) {
            if (this.taskMap != null) {
                // Searches the map values by index rather than looking up the key; an unknown
                // index does nothing.
                Enumeration elements = this.taskMap.elements();
                while (elements.hasMoreElements()) {
                    ConnectTask elementTask = (ConnectTask) elements.nextElement();
                    if (elementTask.index == index) {
                        task = elementTask;
                        break;
                    }
                }
            }

            if (task != null) {
                // Only a paused task is resumed; otherwise nothing happens.
                if (!task.isPaused()) {
                    return;
                }
            }
        }

        if(task != null) {
            // Resumed outside the lock; the task's resumeTask wakes the threads in its
            // waitForNotify.
            task.resumeTask();
            synchronized(TaskScheduler.lock) {
                lock.notifyAll();
            }
        }
    }

    /**
     * Called from submit for an inactive task; cancel sets status -5 again.
     */
    public final void removeTask(ConnectTask task) {
        Logger.debug("ConnectionHelpr removeTask:%d", task.index);
        this.handler.removeCallbacks(task);
        task.cancel();
        this.taskMap.remove(task.index);
    }

    public final void postTask(ConnectTask task) {
        this.handler.post(task);
    }

    public final boolean containsTask(int index) {
        return this.taskMap.containsKey(index);
    }

    public final void pauseTask(int index) {
        Logger.debug("ConnectionHelpr pauseTask:%d", index);
        ConnectTask task = (ConnectTask)this.taskMap.get(index);
        if(task == null) {
            // A task missing from the map can still be paused if it is the one that run last
            // submitted.
            if(this.current != null && this.current.index == index) {
                task = this.current;
            }
        }

        if(task != null && !task.isPaused()) {
            task.pause();
        }
    }

    @Override
    public void run() {
        while(this.running) {
            synchronized(TaskScheduler.lock) {
                // The head is taken first; addTask keeps it as the highest-priority pending task.
                if (this.queue.size() > 0) {
                    ConnectTask task = (ConnectTask) this.queue.elementAt(0);
                    this.queue.removeElementAt(0);
                    this.current = task;
                    task.submit();
                    try {
                        // The 100 ms pause between submissions happens while lock is held, so
                        // addTask and resumeTask wait for it to end.
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                    }
                } else {
                    try {
                        // Sleeps until addTask or resumeTask notifies lock.
                        lock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }
}
