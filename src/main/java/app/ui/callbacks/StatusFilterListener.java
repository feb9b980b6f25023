/*
 * Firebase value listener that stores the snapshot's string as the status activity's baseUrl and
 * then calls loadStatuses; cancellation is ignored.
 */
package app.ui.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.daltenix.videostatuss.UI.Vid_Statu_Activity;

public class StatusFilterListener implements ValueEventListener {
    public final Vid_Statu_Activity activity;

    public StatusFilterListener(Vid_Statu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The assignment comes before loadStatuses so the value is in place when loading starts; a
        // non-String value makes the cast throw.
        activity.baseUrl = (String) dataSnapshot.getValue();
        activity.loadStatuses();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
