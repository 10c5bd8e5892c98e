// Stand-in for the sectioned RecyclerView adapter's SectionedRecyclerViewAdapter under the shrunk name E5.b_2 the code also uses.
package E5;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public class b_2 extends SectionedRecyclerViewAdapter {
}
