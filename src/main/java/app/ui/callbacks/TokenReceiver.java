/*
 * Firebase value listener that stores the snapshot's string as AltApiClient.altBaseUrl and then
 * asks the dashboard to fetch statuses; cancellation is ignored.
 */
package app.ui.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.daltenix.videostatuss.UI.DashBoardAciviy;

import app.network.AltApiClient;

public class TokenReceiver implements ValueEventListener {
    public final DashBoardAciviy activity;

    public TokenReceiver(DashBoardAciviy activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The URL is assigned before fetchStatuses so fetching starts with it in place; a
        // non-String value makes the cast throw.
        AltApiClient.altBaseUrl = (String) dataSnapshot.getValue();
        activity.fetchStatuses();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
