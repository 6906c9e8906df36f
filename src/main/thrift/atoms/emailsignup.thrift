namespace scala com.gu.contentatom.thrift.atom.emailsignup

struct EmailSignUpAtom {
  1: required string emailListName
  2: required string formTitle
  3: optional string formDescription
}
