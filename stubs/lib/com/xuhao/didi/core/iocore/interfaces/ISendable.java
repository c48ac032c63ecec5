// Stand-in for the outside socket client library, written from this app's calls.
package com.xuhao.didi.core.iocore.interfaces;

public interface ISendable {
    byte[] parse();
}
