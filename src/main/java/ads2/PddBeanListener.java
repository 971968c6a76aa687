/*
 * Click, completion and show callbacks, each carrying the PddBean involved.
 */
package ads2;

import com.lorsalin.pdd.model.PddBean;

public interface PddBeanListener {
    void onItemClick(PddBean pddBean);

    void onCompleted(PddBean pddBean);

    void onItemShow(PddBean pddBean);
}
