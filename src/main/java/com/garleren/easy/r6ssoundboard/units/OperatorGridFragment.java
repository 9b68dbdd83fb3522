/*
 * Inflates the homey layout and looks up one ImageView per id in it, storing each in its own
 * private field. Nothing here registers listeners, so onClick only runs if some other code sets
 * this fragment as a listener. The fields are null until onCreateView has run, and they are
 * assigned again each time the view is recreated. The fragment exposes spanCount publicly and
 * holds its own Random, but neither onCreateView nor onClick reads them.
 */
package com.garleren.easy.r6ssoundboard.units;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;

import java.util.Random;

public class OperatorGridFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Each field is set only in onCreateView from the id with the matching name, and it stays null
     * before the first call.
     */
    private ImageView echoButton; private ImageView elaButton; private ImageView finkaButton; private ImageView frostButton; private ImageView fuzeButton;
    private ImageView gadgetsButton; private ImageView glazButton; private ImageView gridlockButton; private ImageView hibanaButton; private ImageView iqButton;
    private ImageView jackalButton; private ImageView jagerButton; private ImageView kaidButton; private ImageView kapkanButton; private ImageView lesionButton;
    private ImageView lionButton; private ImageView maestroButton; private ImageView maverickButton; private ImageView miraButton; private ImageView montagneButton;
    private ImageView mozzieButton; private ImageView muteButton; private ImageView nomadButton; private ImageView pulseButton; private ImageView rookButton;
    private ImageView sledgeButton; private ImageView smokeButton; private ImageView tachankaButton; private ImageView thatcherButton; private ImageView thermiteButton;
    private ImageView twitchButton; private ImageView valkyrieButton; private ImageView vigilButton; private ImageView yingButton; private ImageView zofiaButton;
    /**
     * spanCount starts at 1 and, being public, can be set by any code holding the fragment. random
     * is created with each fragment instance using the default-seeded constructor.
     */
    private ImageView announcerButton; private ImageView ashButton; private ImageView banditButton; private ImageView blackbeardButton; private ImageView blitzButton; private ImageView buckButton; private ImageView capitaoButton; private ImageView castleButton; private ImageView caveiraButton; private ImageView clashButton; private ImageView docButton; private ImageView dokkaebiButton; private ImageView alibiButton; public int spanCount = 1; Random random = new Random();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the FragmentManager adds the returned root
        // view.
        final View v = inflater.inflate(R.layout.homey, container, false);
        // Lookups are grouped four per line in no required order. findViewById returns null for an
        // id that is absent from homey. No method is called on the results here, so a missing id
        // leaves its field null and surfaces only when code later uses that field.
        this.fuzeButton = v.findViewById(R.id.fuze); this.tachankaButton = v.findViewById(R.id.tachanka); this.glazButton = v.findViewById(R.id.glaz); this.kapkanButton = v.findViewById(R.id.kapkan);
        this.castleButton = v.findViewById(R.id.castle); this.pulseButton = v.findViewById(R.id.pulse); this.ashButton = v.findViewById(R.id.ash); this.thermiteButton = v.findViewById(R.id.thermite);
        this.twitchButton = v.findViewById(R.id.twitch); this.rookButton = v.findViewById(R.id.rook); this.montagneButton = v.findViewById(R.id.montagne); this.docButton = v.findViewById(R.id.doc);
        this.blitzButton = v.findViewById(R.id.blitz); this.iqButton = v.findViewById(R.id.iq); this.banditButton = v.findViewById(R.id.bandit); this.jagerButton = v.findViewById(R.id.jager);
        this.muteButton = v.findViewById(R.id.mute); this.thatcherButton = v.findViewById(R.id.thatcher); this.smokeButton = v.findViewById(R.id.smoke); this.sledgeButton = v.findViewById(R.id.sledge);
        this.blackbeardButton = v.findViewById(R.id.blackbeard); this.valkyrieButton = v.findViewById(R.id.valkyrie); this.buckButton = v.findViewById(R.id.buck); this.frostButton = v.findViewById(R.id.frost);
        this.capitaoButton = v.findViewById(R.id.capitao); this.caveiraButton = v.findViewById(R.id.caveira); this.hibanaButton = v.findViewById(R.id.hibana); this.echoButton = v.findViewById(R.id.echo);
        this.miraButton = v.findViewById(R.id.mira);this.jackalButton = v.findViewById(R.id.jackal); this.lesionButton = v.findViewById(R.id.lesion); this.yingButton = v.findViewById(R.id.ying);
        this.zofiaButton = v.findViewById(R.id.zofia); this.elaButton = v.findViewById(R.id.ela); this.vigilButton = v.findViewById(R.id.vigil); this.dokkaebiButton = v.findViewById(R.id.dokkaebi);
        this.finkaButton = v.findViewById(R.id.finka); this.lionButton = v.findViewById(R.id.lion); this.alibiButton = v.findViewById(R.id.alibi); this.maestroButton = v.findViewById(R.id.maestro);
        this.maverickButton = v.findViewById(R.id.maverick); this.clashButton = v.findViewById(R.id.clash); this.nomadButton = v.findViewById(R.id.nomad); this.kaidButton = v.findViewById(R.id.kaid);
        // The last line finishes the lookups. After it every field refers to a view in the newly
        // inflated tree, and the views from any previous onCreateView are no longer referenced by
        // these fields.
        this.gridlockButton = v.findViewById(R.id.gridlock); this.mozzieButton = v.findViewById(R.id.mozzie); this.announcerButton = v.findViewById(R.id.announcer); this.gadgetsButton = v.findViewById(R.id.gadgets);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // Calling super is required for the Fragment lifecycle; omitting it makes the framework
        // throw SuperNotCalledException.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Satisfies View.OnClickListener. A click delivered here changes no state and starts no
     * activity.
     */
    @Override
    public void onClick(View v) {

    }
}
