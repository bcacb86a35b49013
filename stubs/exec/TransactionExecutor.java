package exec;

/** Stand-in for androidx.room.TransactionExecutor: runs one command at a time, here on the calling thread. */
public class TransactionExecutor {

    public synchronized void execute(Runnable command) {
        command.run();
    }
}
