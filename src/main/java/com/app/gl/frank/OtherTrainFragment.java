/*
 * Fetches training records for the member id in the first argument and shows them as groups. Each
 * group is headed by its add_time and holds a nested list of courses. initData builds the outer
 * adapter, whose onBindData creates an inner adapter for each group row. It then requests the
 * records and hands the result to the outer adapter. Tapping a course opens its plan detail
 * screen.
 */
package com.app.gl.frank;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.app.gl.R;
import com.app.gl.api.TrainServiceImp;
import com.app.gl.databinding.FragmentOtherTrainBinding;
import com.app.gl.databinding.ItemOtherTrainRecordBinding;
import com.app.gl.databinding.ItemOtherTrainSingleRecordBinding;
import com.app.gl.frank.bean.OtherTrainRecord;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.frank.flib.BaseAdapter;
import com.frank.flib.BaseFragment;
import com.library.base.glide.GlideUtils;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class OtherTrainFragment extends BaseFragment<FragmentOtherTrainBinding> {

    private static final String TAG = "OtherTrainFragment";

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    /**
     * Outer adapter, with one row per record. Its rows host their own RecyclerView of courses.
     */
    private BaseAdapter<ItemOtherTrainRecordBinding,OtherTrainRecord> mAdapter;

    public OtherTrainFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OtherTrainFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static OtherTrainFragment newInstance(String param1, String param2) {
        OtherTrainFragment fragment = new OtherTrainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mAdapter = new BaseAdapter<ItemOtherTrainRecordBinding, OtherTrainRecord>() {
            @Override
            protected void onBindData(ItemOtherTrainRecordBinding binding, OtherTrainRecord bean, int position) {
                binding.title.setText(bean.getAdd_time());
                // A new inner adapter is built on every bind, so a recycled outer row gets a fresh
                // adapter and the current record's course list rather than reusing the old one.
                BaseAdapter<ItemOtherTrainSingleRecordBinding,OtherTrainRecord.CourseList> singleAdapter=new BaseAdapter<ItemOtherTrainSingleRecordBinding, OtherTrainRecord.CourseList>() {
                    @Override
                    protected void onBindData(ItemOtherTrainSingleRecordBinding binding, OtherTrainRecord.CourseList bean, int position) {
                        binding.setBean(bean);
                        // video_time is split into value/60 and value%60, each padded to two
                        // digits. For example, 125 gives "02:05". The first field is not capped,
                        // so 6000 gives "100:00".
                        binding.time.setText(String.format("%02d:%02d",bean.getVideo_time()/60,bean.getVideo_time()%60));
                        GlideUtils.loadRoundImg(getActivity(),bean.getImg_url(),binding.image,R.drawable.pic,8);
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This bean is the inner course passed to this onBindData, not the
                                // outer record, so each row opens its own course.
                                PlanDetailActivity.jump2PlanDetailActivity(getActivity(), bean.getId());
                            }
                        });
                    }
                };
                // The adapter is attached before its data is set, so the nested list draws as soon
                // as setDataList supplies the courses.
                binding.recycler.setAdapter(singleAdapter);
                singleAdapter.setDataList(bean.getCourse_list());
            }
        };
        mBinding.recycler.setAdapter(mAdapter);
        // The request is sent only after mAdapter is attached, so the response always has an
        // adapter to fill. mParam1 selects whose records are loaded.
        TrainServiceImp.getInstance().getOtherTrainRecord(mParam1, new ProgressSubscriber<>(new SubscriberOnNextListener<List<OtherTrainRecord>>() {
            @Override
            public void onNext(List<OtherTrainRecord> otherTrainRecords) {
                otherTrainRecords.size();
                Log.d(TAG, "onNext() called with: otherTrainRecords = [" + otherTrainRecords + "]");
                mAdapter.setDataList(otherTrainRecords);
            }
        },getActivity()));
    }
}
