/*
 * Fills each list row with two pictures taken from two parallel arrays of drawable ids, one for
 * each image view of the list_gallery layout. The row count comes from secondImagesId, which is
 * handed to ArrayAdapter as its items, while getView also reads imagesId at the same position.
 */
package jalritec.jain.tirth;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

public class AndroidListAdapter extends ArrayAdapter {

    Integer[] secondImagesId;
    Integer[] imagesId;
    Context context;

    /**
     * Both arrays are indexed by the same position, so imagesId must be at least as long as
     * secondImagesId.
     */
    public AndroidListAdapter(Activity context,Integer[] imagesId,Integer[] secondImagesId){
        super(context,R.layout.list_gallery, secondImagesId);
        this.secondImagesId = secondImagesId;
        this.imagesId = imagesId;
        this.context = context;


    }


    @Override
    public View getView(int position,View view,ViewGroup parent) {
        // Each call inflates a fresh row, so the view passed in for reuse is ignored.
        LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView=inflater.inflate(R.layout.list_gallery, null,false);

        ImageView imgView = rowView.findViewById(R.id.image_view);
        ImageView imageView2 = rowView.findViewById(R.id.imageView2);

        imgView.setImageResource(imagesId[position]);
        imageView2.setImageResource(secondImagesId[position]);



        return rowView;

    };
}
