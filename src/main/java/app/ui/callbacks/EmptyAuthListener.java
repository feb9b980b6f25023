/*
 * Firebase value listener whose data-change and cancellation callbacks both do nothing; the
 * constructor takes the dashboard activity but stores no reference to it.
 */
package app.ui.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.daltenix.videostatuss.UI.DashBoardAciviy;

public class EmptyAuthListener implements ValueEventListener {
    public EmptyAuthListener(DashBoardAciviy dashBoardAciviy) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
