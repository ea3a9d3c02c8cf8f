/*
 * Thin subclass of BaseChannelGroup whose two constructors pass a single channel or a collection
 * straight up.
 */
package app.im.socket;

import java.util.Collection;

public class ChannelGroup extends BaseChannelGroup {

    public ChannelGroup(ImChannel firstChannel){
        super(firstChannel);
    }

    public ChannelGroup(Collection<ImChannel> ch){
		super(ch);
    }
}
