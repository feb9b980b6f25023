/*
 * Firebase value listener that stores the snapshot's folder name in AdsManager.workFolder and,
 * with "tmps" appended, in AdsManager.downloadFolder; cancellation is ignored.
 */
package app.ui.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.daltenix.videostatuss.UI.Seond_Activity;

import app.ads.AdsManager;

public class FolderNameReceiver implements ValueEventListener {
    public FolderNameReceiver(Seond_Activity activity) {
        
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String folderName = String.valueOf(dataSnapshot.getValue());
        Seond_Activity.getTempFolder();
        // For a stored value "Status", downloadFolder becomes "Statustmps" and workFolder
        // "Status". A missing node gives "nulltmps", since String.valueOf prints null as text.
        AdsManager.downloadFolder = folderName + "tmps";
        AdsManager.workFolder = (String) dataSnapshot.getValue();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
