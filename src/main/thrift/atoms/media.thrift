namespace scala com.gu.contentatom.thrift.atom.media

struct MediaAtom {
}
