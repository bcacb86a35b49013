package recycler;

/** Stand-in for androidx.recyclerview.widget.RecyclerView.State, handed to layout and decoration callbacks. */
public class RecyclerState {
}
