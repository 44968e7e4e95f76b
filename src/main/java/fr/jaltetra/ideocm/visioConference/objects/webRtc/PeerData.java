/*
 * Mutable holder of three strings, an id, an input type and a peer name, with a getter and setter
 * for each. The constructor and setters store values as given with no checks, so any of them may
 * be null.
 */
package fr.jaltetra.ideocm.visioConference.objects.webRtc;

public class PeerData {

    private String id;
    private String inputType;
    private String peerName;

    public PeerData(String id, String inputType, String peerName) {
        this.id = id;
        this.inputType = inputType;
        this.peerName = peerName;
    }

    public String getId() {
        return id;
    }

    public String getInputType() {
        return inputType;
    }

    public String getPeerName() {
        return peerName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }
}
