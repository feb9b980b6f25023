/*
 * Implements c.g.e_2 with an empty a method; the constructor ignores its activity.
 */
package app.ui.callbacks;

import com.daltenix.videostatuss.UI.Get_Folder_Activity;

public class FolderCallbackStub implements c.g.e_2 {
    public FolderCallbackStub(Get_Folder_Activity activity) {

    }

    @Override
    public void a() {

    }
}
