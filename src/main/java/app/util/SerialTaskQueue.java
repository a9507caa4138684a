/*
 * Holds one of two data structures in four untyped fields, chosen by the constructor. In mode 2 it
 * is a serial task queue: execute appends a task and starts it if nothing is active, and
 * scheduleNext polls the next one onto a single-thread executor. In any other mode, executor maps
 * each node to the list of nodes it depends on, and visitNode builds a dependency-first order
 * while detecting cycles.
 */
package app.util;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.QueuedTask;

public final class SerialTaskQueue {
    public final Object queue;
    public Object executor;
    public Object pending;
    public Object active;

    public void scheduleNext() {
        // Leaves active null when the deque is empty, so the next execute starts its task at once.
        active = ((ArrayDeque<QueuedTask>)pending).poll();
        if (active != null) {
            ((QueuedTask)active).executeOnExecutor((ThreadPoolExecutor)executor);
        }
    }

    public SerialTaskQueue(TaskCompletionSource queue) {
        this.queue = queue;
    }

    // Mode 2 runs queued tasks one at a time; any other mode sets up a dependency graph.
    public SerialTaskQueue(int mode) {
        switch (mode) {
            default: {
                this.queue = new Pools.SimplePool(10);
                this.executor = new SimpleArrayMap();
                this.pending = new ArrayList();
                this.active = new HashSet();
                return;
            }
            case 2:
        }
        this.pending = new ArrayDeque();
        this.active = null;
        LinkedBlockingQueue<Runnable> lbq = new LinkedBlockingQueue<Runnable>();
        this.queue = lbq;
        this.executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, lbq);
    }

    public void execute(QueuedTask task) {
        // Gives the task a back-reference to this queue before it is queued.
        task.queue = this;
        ((ArrayDeque<QueuedTask>)pending).add(task);
        if (active == null) {
            scheduleNext();
        }
    }

    public void addNode(Object object) {
        // A node that is already present keeps its edge list, and a new node starts with none.
        if(((SimpleArrayMap)executor).indexOfKey(object) < 0) { ((SimpleArrayMap)executor).put(object, null); }
    }

    // Depth-first visit that appends each node after its dependencies.
    public void visitNode(Object key, ArrayList<Object> sorted, HashSet<Object> visited) {
        if (sorted.contains(key)) {
            return;
        }
        // visited holds only the nodes on the current path, so meeting one again means a cycle: if
        // A depends on B and B on A, visiting A reaches B, then A again, and throws.
        if (visited.contains(key)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(key);

        ArrayList<Object> edge = (ArrayList<Object>) ((SimpleArrayMap)executor).getOrDefault(key, null);
        if (edge != null) {
            final int size = edge.size();
            for (int i = 0; i < size; i++) {
                visitNode(edge.get(i), sorted, visited);
            }
        }

        // Removing the key on the way out keeps a node reached by two separate paths from being
        // mistaken for a cycle, and on the second visit the check on sorted skips it.
        visited.remove(key);
        sorted.add(key);
    }
}
