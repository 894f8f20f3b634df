/*
 * Shows the history and target of one body measurement as a line chart plus a record list, and
 * lets the user change the target or add a new record. The integer "position" argument picks the
 * measurement. initViews styles the chart and creates its single data set once. initData then maps
 * position to a type key and asks the presenter for the dated records and for the user's body
 * profile. The presenter answers through the view callbacks: getDayBodyDataSuccess fills titles,
 * click handlers, chart points and the list, and a successful add or target edit calls initData
 * again so everything reloads.
 */
package com.app.gl.ui.mine;

import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.gl.R;
import com.app.gl.adapter.RecordAdapter;
import com.app.gl.bean.DayBodyBean;
import com.app.gl.bean.MyBodyBean;
import com.app.gl.databinding.FragmentBodyDataBinding;
import com.app.gl.dialog.EditBodyDataDialog;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the BodyDataView callbacks so the injected presenter can push results back; the
 * fields below are shared between those callbacks, the click handlers and the chart code.
 */
public class BodyDataFragment extends BaseFragment<FragmentBodyDataBinding> implements MineContract.BodyDataView {

    /**
     * Index of the metric this page shows, from 0 to 6. initData reads it from the arguments, and
     * getDayBodyDataSuccess and every dialog reuse it to pick the matching branch and value slot.
     */
    private int position;

    @InjectPresenter
    private BodyDataPresenter presenter;

    /**
     * Rebuilt on every initData call, so after a reload the recycler holds a fresh adapter that
     * getDayBodyDataSuccess then fills.
     */
    private RecordAdapter recordAdapter;

    /**
     * Chart points for the latest response. Each getDayBodyDataSuccess replaces the list, and the
     * axis formatter reads its size to bound label lookups.
     */
    private ArrayList<Entry> values;

    /**
     * Single line series styled once in initChart; updateChart swaps its points instead of
     * building and restyling a new set.
     */
    private LineDataSet set1;
    private LineData columnData1;

    private List<LineData> columnDatas;
    /**
     * Axis labels kept parallel to values: the label at index i belongs to the point at x = i.
     */
    private List<String> horizontalAxisData;
    private List<Double> tempList;
    /**
     * Latest body profile from getMyBodyDataSuccess; it is null until that reply arrives, which
     * the height and weight record handlers check for.
     */
    private MyBodyBean myBodyBean;

    @Override
    protected FragmentBodyDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false inflates the layout without attaching its root to the container.
        return FragmentBodyDataBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Only the chart is set up here; data arrives later through initData and the presenter
        // callbacks.
        initChart();
    }

    /**
     * Sets the chart's look and touch behavior and creates set1; it must run before any
     * updateChart call, because updateChart dereferences set1.
     */
    private void initChart() {
        // no description text
        ((FragmentBodyDataBinding) binding).lineChart.getDescription().setEnabled(false);

        // enable touch gestures
        ((FragmentBodyDataBinding) binding).lineChart.setTouchEnabled(true);

        // enable dragging, disable scaling
        ((FragmentBodyDataBinding) binding).lineChart.setDrawGridBackground(false);
        ((FragmentBodyDataBinding) binding).lineChart.setDragEnabled(true);
        ((FragmentBodyDataBinding) binding).lineChart.setScaleEnabled(false);
        ((FragmentBodyDataBinding) binding).lineChart.setPinchZoom(false);

        // Granularity 1 below keeps x labels on whole numbers, which are exactly the indexes into
        // horizontalAxisData.
        XAxis xAxis = ((FragmentBodyDataBinding) binding).lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Dash pattern of 10 drawn then 10 skipped, with phase 0, for the vertical grid lines.
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGranularity(1f); // only intervals of 1 day

        YAxis leftAxis = ((FragmentBodyDataBinding) binding).lineChart.getAxisLeft();
        YAxis rightAxis = ((FragmentBodyDataBinding) binding).lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // Only the left axis is shown, and its floor of 0 makes every metric's scale start at zero
        // even when all values are large.
        leftAxis.setAxisMinimum(0f);

        Legend l = ((FragmentBodyDataBinding) binding).lineChart.getLegend();
        // Legend hidden, since there is one series and its label is empty.
        l.setEnabled(false);

        ((FragmentBodyDataBinding) binding).lineChart.animateX(1500);

        ////////////////创建数据集

        set1 = new LineDataSet(values, "");
        // The set built just above takes values as it stands at this moment; the points actually
        // drawn come from setValues in updateChart. Line, points and value text all use the theme
        // color.
        set1.setColor(getResources().getColor(R.color.theme_color));
        set1.setCircleColor(getResources().getColor(R.color.theme_color));
        set1.setValueTextColor(getResources().getColor(R.color.theme_color));
        //设置曲线的宽度
        set1.setLineWidth(1f);
        //设置点的半径
        set1.setCircleRadius(3f);
        // Points are drawn as filled dots with no hole.
        set1.setDrawCircleHole(false);
        //form为最左边显示的小方块
        set1.setFormLineWidth(1f);
        // Dash settings for the legend form, which stays hidden while the legend is disabled.
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setValueTextSize(9f);

        // No area fill under the line.
        set1.setDrawFilled(false);
    }

    /**
     * Runs on first load and again after each successful add or target edit, so every step here
     * has to be safe to repeat.
     */
    @Override
    protected void initData() {
        String type = "";
        // A missing "position" key reads as 0, so the page falls back to height.
        position = getArguments().getInt("position");
        // Each position selects the type key sent to the server. A position outside 0 to 6 leaves
        // type empty and matches no branch in getDayBodyDataSuccess, so only the list and empty
        // view update there.
        switch (position) {
            case 0:
                type = "height";
                break;
            case 1:
                type = "weight";
                break;
            case 2:
                type = "bmi";
                break;
            case 3:
                type = "bust";
                break;
            case 4:
                type = "the_waist";
                break;
            case 5:
                type = "hipline";
                break;
            case 6:
                type = "body_fat_ratio";
                break;
        }
        // Requests the record history for the chosen type, answered in getDayBodyDataSuccess;
        // missing credentials are sent as empty strings.
        presenter.getDayBodyData(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""), type);

        // The adapter gets position as well as the row layout.
        recordAdapter = new RecordAdapter(R.layout.item_recycler_record, position);
        ((FragmentBodyDataBinding) binding).recycler.setAdapter(recordAdapter);

        // Fetches the user's profile so the height and weight record handlers can send the other
        // value along. The two requests are independent and may finish in either order.
        presenter.getMyBodyData(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""));
    }

    @Override
    public void getMyBodyDataSuccess(MyBodyBean myBodyBean) {
        // Only cached here; nothing is redrawn.
        this.myBodyBean = myBodyBean;
    }

    @Override
    public void addBodyDataSuccess() {
        // Reloads the records after a new entry is stored, so the chart and list include it.
        initData();
    }

    @Override
    public void getDayBodyDataSuccess(DayBodyBean dayBodyBean) {
        // Fresh lists on each reply, so points from an earlier load never mix with new ones.
        values = new ArrayList<>();
        horizontalAxisData = new ArrayList<>();
        // Each branch sets titles and target text, installs click handlers, converts records to
        // points and redraws. Calling setOnClickListener again replaces the handlers left from a
        // previous reply.
        switch (position) {
            case 0:
                //身高
                ((FragmentBodyDataBinding) binding).tvTargetTitle.setText("目标身高");
                ((FragmentBodyDataBinding) binding).tvTargetRecord.setText("身高记录");
                ((FragmentBodyDataBinding) binding).tvCommit.setText("记录身高");
                ((FragmentBodyDataBinding) binding).flCommit.setVisibility(View.VISIBLE);
                ((FragmentBodyDataBinding) binding).tvTarget.setText(dayBodyBean.getTarget_data().getHeight() + "");

                ((FragmentBodyDataBinding) binding).llTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dialog type 1 edits the target; type 2, used by the record button, adds
                        // a new value. Both dialogs also get position.
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 1);
                        dialog.setArguments(bundle);
                        // The handler is attached right after show(); the string it later receives
                        // from the dialog is forwarded unchanged.
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                // editBodyTargetData takes seven value slots after the
                                // credentials, and the slot at index position carries the new
                                // value. Height uses the first slot, and the rest stay empty.
                                presenter.editBodyTargetData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), data, "",
                                        "", "", "", "", "");
                            }
                        });
                    }
                });

                ((FragmentBodyDataBinding) binding).tvCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 2);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                // When a height record is added, the current weight from
                                // myBodyBean is sent along with it. If the tap happens before
                                // getMyBodyDataSuccess has run, an empty weight is sent.
                                presenter.addBodyData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), data, myBodyBean == null ? "" : myBodyBean.getWeight(),
                                        "", "", "", "", "");
                            }
                        });
                    }
                });

                // Walks the records from last to first with x = size - 1 - k. For three records, k
                // = 2, 1, 0 give x = 0, 1, 2, so the last record is plotted leftmost. A null list
                // starts k at -1 and skips the loop.
                for (int k = dayBodyBean.getBody_data() == null ? -1 : dayBodyBean.getBody_data().size() - 1; k >= 0; k--) {
                    // Float.parseFloat needs a numeric string; a value such as "abc" or null
                    // throws, and the rest of this method does not run.
                    values.add(new Entry(dayBodyBean.getBody_data().size() - 1 - k, Float.parseFloat(dayBodyBean.getBody_data().get(k).getZhi()),
                            null));

                    // substring(5) drops the first five characters, so a year-first date such as
                    // yyyy-MM-dd is labelled MM-dd. A string shorter than five characters throws.
                    horizontalAxisData.add(dayBodyBean.getBody_data().get(k).getDate().substring(5));
                }
                // Redraws with the points and labels just built.
                updateChart();
                break;
            case 1:
                //体重
                ((FragmentBodyDataBinding) binding).tvTargetTitle.setText("目标体重");
                ((FragmentBodyDataBinding) binding).tvTargetRecord.setText("体重记录");
                ((FragmentBodyDataBinding) binding).tvCommit.setText("记录体重");
                ((FragmentBodyDataBinding) binding).flCommit.setVisibility(View.VISIBLE);
                ((FragmentBodyDataBinding) binding).tvTarget.setText(dayBodyBean.getTarget_data().getWeight() + "");

                ((FragmentBodyDataBinding) binding).llTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 1);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                // The weight target goes into the second slot.
                                presenter.editBodyTargetData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), "", data,
                                        "", "", "", "", "");
                            }
                        });
                    }
                });

                ((FragmentBodyDataBinding) binding).tvCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 2);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                // When a weight record is added, the current height from
                                // myBodyBean is sent alongside, or an empty height while
                                // myBodyBean is not loaded yet.
                                presenter.addBodyData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), myBodyBean == null ? "" : myBodyBean.getHeight(), data,
                                        "", "", "", "", "");
                            }
                        });
                    }
                });

                // Same reverse mapping as for height, so point i and label i stay paired.
                for (int k = dayBodyBean.getBody_data() == null ? -1 : dayBodyBean.getBody_data().size() - 1; k >= 0; k--) {
                    values.add(new Entry(dayBodyBean.getBody_data().size() - 1 - k, Float.parseFloat(dayBodyBean.getBody_data().get(k).getZhi()),
                            null));

                    horizontalAxisData.add(dayBodyBean.getBody_data().get(k).getDate().substring(5));
                }
                updateChart();
                break;
            case 2:
                //BMI
                ((FragmentBodyDataBinding) binding).tvTargetTitle.setText("目标BMI");
                ((FragmentBodyDataBinding) binding).tvTargetRecord.setText("BMI记录");
                ((FragmentBodyDataBinding) binding).flCommit.setVisibility(View.GONE);
                // BMI hides the record button and sets no tvCommit handler. A target of 0 leaves
                // tvTarget with whatever text it already had.
                if (dayBodyBean.getTarget_data().getBmi() != 0) {
                    ((FragmentBodyDataBinding) binding).tvTarget.setText(dayBodyBean.getTarget_data().getBmi() + "");
                }

                ((FragmentBodyDataBinding) binding).llTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 1);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                // The BMI target goes into the third slot.
                                presenter.editBodyTargetData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), "", "",
                                        data, "", "", "", "");
                            }
                        });
                    }
                });

                for (int k = dayBodyBean.getBody_data() == null ? -1 : dayBodyBean.getBody_data().size() - 1; k >= 0; k--) {
                    values.add(new Entry(dayBodyBean.getBody_data().size() - 1 - k, Float.parseFloat(dayBodyBean.getBody_data().get(k).getZhi()),
                            null));

                    horizontalAxisData.add(dayBodyBean.getBody_data().get(k).getDate().substring(5));
                }
                updateChart();
                break;
            case 3:
                //胸围
                ((FragmentBodyDataBinding) binding).tvTargetTitle.setText("目标胸围");
                ((FragmentBodyDataBinding) binding).tvTargetRecord.setText("胸围记录");
                ((FragmentBodyDataBinding) binding).tvCommit.setText("记录胸围");
                ((FragmentBodyDataBinding) binding).flCommit.setVisibility(View.VISIBLE);
                ((FragmentBodyDataBinding) binding).tvTarget.setText(dayBodyBean.getTarget_data().getBust() + "");

                ((FragmentBodyDataBinding) binding).llTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 1);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                // Bust fills the fourth slot for both the target edit and the new
                                // record, and no other metric is sent with it.
                                presenter.editBodyTargetData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), "", "",
                                        "", data, "", "", "");
                            }
                        });
                    }
                });

                ((FragmentBodyDataBinding) binding).tvCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 2);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                presenter.addBodyData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), "", "",
                                        "", data, "", "", "");
                            }
                        });
                    }
                });

                for (int k = dayBodyBean.getBody_data() == null ? -1 : dayBodyBean.getBody_data().size() - 1; k >= 0; k--) {
                    values.add(new Entry(dayBodyBean.getBody_data().size() - 1 - k, Float.parseFloat(dayBodyBean.getBody_data().get(k).getZhi()),
                            null));

                    horizontalAxisData.add(dayBodyBean.getBody_data().get(k).getDate().substring(5));
                }
                updateChart();
                break;
            case 4:
                //腰围
                ((FragmentBodyDataBinding) binding).tvTargetTitle.setText("目标腰围");
                ((FragmentBodyDataBinding) binding).tvTargetRecord.setText("腰围记录");
                ((FragmentBodyDataBinding) binding).tvCommit.setText("记录腰围");
                ((FragmentBodyDataBinding) binding).flCommit.setVisibility(View.VISIBLE);
                ((FragmentBodyDataBinding) binding).tvTarget.setText(dayBodyBean.getTarget_data().getThe_waist() + "");

                ((FragmentBodyDataBinding) binding).llTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 1);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                // Waist fills the fifth slot.
                                presenter.editBodyTargetData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), "", "",
                                        "", "", data, "", "");
                            }
                        });
                    }
                });

                ((FragmentBodyDataBinding) binding).tvCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 2);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                presenter.addBodyData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), "", "",
                                        "", "", data, "", "");
                            }
                        });
                    }
                });

                // Waist records use the same reverse mapping and parsing as the other branches.
                for (int k = dayBodyBean.getBody_data() == null ? -1 : dayBodyBean.getBody_data().size() - 1; k >= 0; k--) {
                    values.add(new Entry(dayBodyBean.getBody_data().size() - 1 - k, Float.parseFloat(dayBodyBean.getBody_data().get(k).getZhi()),
                            null));

                    horizontalAxisData.add(dayBodyBean.getBody_data().get(k).getDate().substring(5));
                }
                updateChart();
                break;
            case 5:
                //臀围
                ((FragmentBodyDataBinding) binding).tvTargetTitle.setText("目标臀围");
                ((FragmentBodyDataBinding) binding).tvTargetRecord.setText("臀围记录");
                ((FragmentBodyDataBinding) binding).tvCommit.setText("记录臀围");
                ((FragmentBodyDataBinding) binding).flCommit.setVisibility(View.VISIBLE);
                ((FragmentBodyDataBinding) binding).tvTarget.setText(dayBodyBean.getTarget_data().getHipline() + "");

                ((FragmentBodyDataBinding) binding).llTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 1);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                // Hipline fills the sixth slot.
                                presenter.editBodyTargetData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), "", "",
                                        "", "", "", data, "");
                            }
                        });
                    }
                });

                ((FragmentBodyDataBinding) binding).tvCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 2);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                presenter.addBodyData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), "", "",
                                        "", "", "", data, "");
                            }
                        });
                    }
                });

                for (int k = dayBodyBean.getBody_data() == null ? -1 : dayBodyBean.getBody_data().size() - 1; k >= 0; k--) {
                    values.add(new Entry(dayBodyBean.getBody_data().size() - 1 - k, Float.parseFloat(dayBodyBean.getBody_data().get(k).getZhi()),
                            null));

                    horizontalAxisData.add(dayBodyBean.getBody_data().get(k).getDate().substring(5));
                }
                updateChart();
                break;
            case 6:
                //体脂率
                ((FragmentBodyDataBinding) binding).tvTargetTitle.setText("目标体脂率");
                ((FragmentBodyDataBinding) binding).tvTargetRecord.setText("体脂率记录");
                ((FragmentBodyDataBinding) binding).tvCommit.setText("记录体脂率");
                ((FragmentBodyDataBinding) binding).flCommit.setVisibility(View.VISIBLE);
                ((FragmentBodyDataBinding) binding).tvTarget.setText(dayBodyBean.getTarget_data().getBody_fat_ratio() + "");

                ((FragmentBodyDataBinding) binding).llTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 1);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                // Body fat ratio fills the seventh and last slot.
                                presenter.editBodyTargetData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), "", "",
                                        "", "", "", "", data);
                            }
                        });
                    }
                });

                ((FragmentBodyDataBinding) binding).tvCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditBodyDataDialog dialog = new EditBodyDataDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putInt("type", 2);
                        dialog.setArguments(bundle);
                        dialog.show(getChildFragmentManager(), "");
                        dialog.setRecordWeightListener(new EditBodyDataDialog.RecordWeightListener() {
                            @Override
                            public void recordWeight(String data) {
                                presenter.addBodyData(MMKV.defaultMMKV().getString("member_id", ""),
                                        MMKV.defaultMMKV().getString("token", ""), "", "",
                                        "", "", "", "", data);
                            }
                        });
                    }
                });

                for (int k = dayBodyBean.getBody_data() == null ? -1 : dayBodyBean.getBody_data().size() - 1; k >= 0; k--) {
                    // Body fat values may be null or carry a percent sign. A null is replaced by
                    // "0" in the record itself, so the list adapter sees "0" too. The "%" is
                    // stripped before parsing, so "23.5%" is plotted as 23.5.
                    if (dayBodyBean.getBody_data().get(k).getZhi() == null) {
                        dayBodyBean.getBody_data().get(k).setZhi("0");
                    }
                    if (dayBodyBean.getBody_data().get(k).getZhi().contains("%")) {
                        values.add(new Entry(dayBodyBean.getBody_data().size() - 1 - k, Float.parseFloat(dayBodyBean.getBody_data().get(k).getZhi().replace("%", "")),
                                null));
                    } else {
                        values.add(new Entry(dayBodyBean.getBody_data().size() - 1 - k, Float.parseFloat(dayBodyBean.getBody_data().get(k).getZhi()),
                                null));
                    }

                    horizontalAxisData.add(dayBodyBean.getBody_data().get(k).getDate().substring(5));
                }
                updateChart();
                break;
        }
        // Hands the adapter the same list the chart was built from, in its received order rather
        // than the reversed chart order.
        recordAdapter.setNewInstance(dayBodyBean.getBody_data());
        // The empty view shows when the list is null or has no records.
        if (dayBodyBean.getBody_data() != null && !dayBodyBean.getBody_data().isEmpty()) {
            ((FragmentBodyDataBinding) binding).emptyView.setVisibility(View.GONE);
        } else {
            ((FragmentBodyDataBinding) binding).emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pushes values and horizontalAxisData into the chart. Callers must fill both lists first, and
     * set1 must already exist.
     */
    private void updateChart() {
        ((FragmentBodyDataBinding) binding).lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only x values inside the point range get a label: with 3 points, an axis value
                // of 3 or -1 yields an empty string. The float is truncated to an index, and
                // granularity 1 keeps it on whole numbers.
                if (value >= 0 && value < values.size()) {
                    return horizontalAxisData.get((int) value);
                } else {
                    return "";
                }
            }
        });

        // Reuses the styled set so the colors and sizes from initChart carry over.
        set1.setValues(values);

        //初始化多条拆线集合
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(set1);

        // A new LineData wraps the single set on each redraw. The visible x range is then capped
        // at 5, so older points are reached by dragging, since scaling is off.
        LineData lineData = new LineData(lineDataSets);

        ((FragmentBodyDataBinding) binding).lineChart.setData(lineData);
        ((FragmentBodyDataBinding) binding).lineChart.setVisibleXRangeMaximum(5);
    }

    @Override
    public void editBodyTargetDataSuccess() {
        // Reloads so the new target text and the records appear.
        initData();
    }
}
