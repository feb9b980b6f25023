package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.videostatuss.R;

// Yeh user click karne par kaam karta hai, support karta hai.
public class ItemClickSupport
{
        // Define RecyclerView
        public final RecyclerView recyclerView;
        // onItemClickListener = ek variable jo click ka kaam karega.
        public OnItemClickListener onItemClickListener;
        // Long click ke liye listener.
        public OnItemLongClickListener onItemLongClickListener;

        // RecyclerView par tag set karta hai aur attach listener add karta hai.
        public ItemClickSupport(RecyclerView recyclerView)
        {
            this.recyclerView = recyclerView;
            this.recyclerView.setTag(R.id.item_click_support, this);
            this.recyclerView.a(mAttachListener);
        }

        // Tag se existing instance leta hai, nahi to naya banata hai.
        public static ItemClickSupport getOrCreate(RecyclerView view)
        {
            ItemClickSupport click = (ItemClickSupport) view.getTag(R.id.item_click_support);
            if (click == null) {
                click = new ItemClickSupport(view);
            }
            return click;
        }

        public View.OnClickListener clickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (onItemClickListener != null) {
                    RecyclerView.c0 holder = recyclerView.e(view);
                    // Onclick event listener
                    onItemClickListener.onItemClick(recyclerView, holder.c(), view);
                }
            }
        };

        // Long click hamesha false return karta hai.
        public android.view.View.OnLongClickListener longClickListener = new android.view.View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                OnItemLongClickListener listener = onItemLongClickListener;
                return false;
            }
        };

        // Child attach hone par uspar click listener lagata hai.
        public RecyclerView.p mAttachListener
                = new RecyclerView.p()
        {
            public void a(View view) {
                view.setOnClickListener(clickListener);
            }
        };

        // Onclick Interface
        public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View v);
        }

        public interface OnItemLongClickListener {
        }


}
