/*
 * Wires thirteen clickable views of AddRepairActivity, found by id under a root view, to its
 * onViewClicked method, and keeps each view so its listener can be removed later. No fields of the
 * activity are assigned here; only click routing is set up. unbind clears the target, then
 * detaches and drops every kept view, and it throws if called twice.
 */
package com.lt.myapplication.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AddRepairActivity_ViewBinding implements Unbinder {
    private AddRepairActivity target;

    /**
     * There is one field per clickable view, set in the constructor and nulled in unbind; these
     * fields, the constructor blocks and the unbind lines must stay matched one to one.
     */
    private View tvAddView;
    private View tvDelView;
    private View rl2View;
    private View ivSignTimeView;
    private View ivSignOutView;
    private View ivUploadImageOneView;
    private View ivUploadImageTwoView;
    private View ivUploadImageThreeView;
    private View rbQrCodeView;
    private View rbInputCodeView;
    private View tvCheckInConfirmationSureView;
    private View tvSignOutConfirmationSureView;
    private View rlMachineView;

    public AddRepairActivity_ViewBinding(AddRepairActivity target) {
        // The one-argument form searches the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AddRepairActivity_ViewBinding(final AddRepairActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted method description when the id is absent, so
        // every id bound here must exist in the layout even though the activity holds no field for
        // it.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        tvAddView = view;
        // Each listener forwards the clicked view itself, so onViewClicked must tell all thirteen
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_2 is looked up under this root view only, so it does not clash with views of the same
        // id in other screens.
        view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
        rl2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sign_time, "method 'onViewClicked'");
        ivSignTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sign_out, "method 'onViewClicked'");
        ivSignOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three upload image views are bound one by one, each with its own field, rather than
        // through a list.
        view = Utils.findRequiredView(source, R.id.iv_upload_image_one, "method 'onViewClicked'");
        ivUploadImageOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_image_two, "method 'onViewClicked'");
        ivUploadImageTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_image_three, "method 'onViewClicked'");
        ivUploadImageThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both radio buttons also go through onViewClicked, like plain buttons.
        view = Utils.findRequiredView(source, R.id.rb_qr_code, "method 'onViewClicked'");
        rbQrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_input_code, "method 'onViewClicked'");
        rbInputCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The check-in and sign-out confirm buttons share the same handler as the rest, so their
        // actions depend only on the id branch in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_check_in_confirmation_sure, "method 'onViewClicked'");
        tvCheckInConfirmationSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_out_confirmation_sure, "method 'onViewClicked'");
        tvSignOutConfirmationSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_machine is the last binding; a new clickable view needs its own field, a block like
        // this one and matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.rl_machine, "method 'onViewClicked'");
        rlMachineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target serves as the guard: once it is null, a second unbind throws before any view is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each view loses its listener before its reference is dropped, so after unbind the
        // listeners no longer hold the activity.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvDelView.setOnClickListener(null);
        tvDelView = null;
        rl2View.setOnClickListener(null);
        rl2View = null;
        ivSignTimeView.setOnClickListener(null);
        ivSignTimeView = null;
        ivSignOutView.setOnClickListener(null);
        ivSignOutView = null;
        ivUploadImageOneView.setOnClickListener(null);
        ivUploadImageOneView = null;
        ivUploadImageTwoView.setOnClickListener(null);
        ivUploadImageTwoView = null;
        ivUploadImageThreeView.setOnClickListener(null);
        ivUploadImageThreeView = null;
        rbQrCodeView.setOnClickListener(null);
        rbQrCodeView = null;
        rbInputCodeView.setOnClickListener(null);
        rbInputCodeView = null;
        tvCheckInConfirmationSureView.setOnClickListener(null);
        tvCheckInConfirmationSureView = null;
        tvSignOutConfirmationSureView.setOnClickListener(null);
        tvSignOutConfirmationSureView = null;
        rlMachineView.setOnClickListener(null);
        rlMachineView = null;
    }
}
