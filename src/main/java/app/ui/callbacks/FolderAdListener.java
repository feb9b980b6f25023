/*
 * Implements both c.g.b_2 callbacks, the one with no argument and the one given a c.g.a_2, as
 * empty bodies.
 */
package app.ui.callbacks;

import com.daltenix.videostatuss.UI.Get_Folder_Activity;

public class FolderAdListener implements c.g.b_2 {

    public FolderAdListener(Get_Folder_Activity activity) {
    }

    @Override
    public void a() {
    }

    @Override
    public void a(c.g.a_2 details) {

    }
}
