/*
 * Implements c.g.e_2 with a no-argument callback whose body performs no work.
 */
package app.ui.callbacks;

import com.daltenix.videostatuss.UI.Get_Folder_Activity;

public class FolderAdCloseListener implements c.g.e_2 {

    public FolderAdCloseListener(Get_Folder_Activity activity) {
    }

    @Override
    public void a() {
    }
}
