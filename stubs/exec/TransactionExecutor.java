package exec;

import concurrent.SerialExecutor;

/** Stand-in for androidx.room.TransactionExecutor under its descriptive name: the serial executor, on the calling thread. */
public class TransactionExecutor extends SerialExecutor {

    public TransactionExecutor() {
        super(Runnable::run);
    }
}
